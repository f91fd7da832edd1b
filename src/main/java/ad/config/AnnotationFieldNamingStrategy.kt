/*
 * Tells Gson which JSON name to use for a field by decoding the value of its ConfigManager
 * annotation. Gson calls translateName for each field and uses the returned string as that field's
 * key.
 */
package ad.config

import app.api.signed.ByteStrings
import app.api.signed.ConfigConstants
import app.api.signed.ResourceKeys
import app.api.signed.SignParams
import app.strings.StringDecoder
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class AnnotationFieldNamingStrategy : FieldNamingStrategy {

    // Resolves the key of a ConfigManager annotation through each lookup table in turn;
    // falls back to the field's own name when none of them knows the key.
    override fun translateName(field: Field): String {
        // Only ConfigManager annotations are considered, and the first one that decodes decides
        // the name.
        for (annotation: Annotation? in field.declaredAnnotations.toList()) {
            if (annotation is ConfigManager) {
                val annotationValue: String = annotation.value

                val byteStrings: ByteStrings = ByteStrings
                // A null result means this table does not know the value, so the next table is
                // tried.
                var resultCipher: String? = byteStrings.decode(annotationValue)
                if (resultCipher == null) {
                    val result: String? = StringDecoder.decode(annotationValue)
                    resultCipher = result
                    // Each later table is consulted only when every earlier one returned null.
                    if (result == null) {
                        val resourceKeys: ResourceKeys = ResourceKeys
                        // Example: if ByteStrings and StringDecoder both return null but
                        // ResourceKeys returns "y", the field is named "y" and the remaining
                        // tables are skipped.
                        var resultResourceKey: String? = resourceKeys.decode(annotationValue)
                        if (resultResourceKey == null) {
                            val signParams: SignParams =
                                SignParams
                            var resultSignParams: String? = signParams.decode(annotationValue)
                            if (resultSignParams == null) {
                                val configConstants: ConfigConstants = ConfigConstants
                                var resultConfigConstants: String? =
                                    configConstants.decode(annotationValue)
                                if (resultConfigConstants == null) {
                                    resultConfigConstants = null
                                }
                                resultSignParams = resultConfigConstants
                            }
                            resultResourceKey = resultSignParams
                        }
                        resultCipher = resultResourceKey
                    }
                }
                // When all five decoders return null, the loop goes on to the next annotation
                // instead of returning.
                if (resultCipher != null) {
                    return resultCipher
                }
            }
        }
        // Fields without a ConfigManager annotation always end here, under their declared Java
        // name.
        return field.name
    }

}
