package ad.config

/** Marks a config field with the hidden key that [AnnotationFieldNamingStrategy] turns into its JSON name. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ConfigManager(val value: String)
