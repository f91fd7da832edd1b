package app.ui.databinding2

/** The junk-scan header card's binding: clean_img_header_style_06 maps to JunkClearBinding. */
typealias SearchKeysBinding = JunkClearBinding
