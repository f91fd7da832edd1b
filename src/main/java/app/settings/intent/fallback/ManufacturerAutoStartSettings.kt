package app.settings.intent.fallback

import app.scenes.refresh.jump.BaseIntentJumper

/** The settings launcher for one vendor's ROM; its vendor screens are not in the first commit, so it opens the plain ones. */
class ManufacturerAutoStartSettings : BaseIntentJumper()

/** The settings launcher for another vendor's ROM; as [ManufacturerAutoStartSettings]. */
class ManufacturerAutoStartSettingsAlt : BaseIntentJumper()
