package app.gallery.ui

/** The gallery module's layout ids under the name its adapters and dialogs import. */
typealias LayoutIds = core.feature.gallery.R.layout
