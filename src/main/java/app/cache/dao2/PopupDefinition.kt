package app.cache.dao2

/** A popup card built by the providers that name it PopupDefinition; it is an ItemRecord. */
open class PopupDefinition(
    type: Int,
    title: CharSequence,
    subtitle: CharSequence,
    extra: CharSequence,
    label: CharSequence,
    url: CharSequence,
    hint: CharSequence,
    description: CharSequence,
    summary: CharSequence,
) : ItemRecord(type, title, subtitle, extra, label, url, hint, description, summary)
