package support.observe

import androidx.lifecycle.Observer

/** A LiveData observer written as onChanged(value) (the template tabs' config observers). */
interface Callback2 : Observer<Any?>
