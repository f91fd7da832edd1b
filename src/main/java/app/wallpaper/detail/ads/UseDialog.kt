package app.wallpaper.detail.ads

import androidx.fragment.app.DialogFragment

/** The dialog shown once the wallpaper is set (UseButtonUpdater); its content is not in the first commit. */
class UseDialog : DialogFragment()
