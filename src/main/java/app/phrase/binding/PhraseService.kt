package app.phrase.binding

/** The idiom service under the name the award step uses without an import. */
typealias PhraseService = app.phrase.model.api.PhraseService
