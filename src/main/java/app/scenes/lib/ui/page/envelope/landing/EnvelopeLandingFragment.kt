package app.scenes.lib.ui.page.envelope.landing

/** The red-envelope test's landing page (its tested rows) under the name the scene shows it by. */
typealias EnvelopeLandingFragment = app.scenes.landing.header.EnvelopeFragment
