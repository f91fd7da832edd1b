/*
 * Builds NetworkCheckViewModel with a new SecurityDataHolder and throws IllegalArgumentException
 * for any class it cannot supply.
 */
package app.landing.netcheck

import com.app.sceneslib.data.SecurityDataHolder
import app.strings.StringDecoder as ByteStringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NetworkCheckViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // isAssignableFrom also accepts a supertype request such as ViewModel itself.
        if (c.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            return NetworkCheckViewModel(SecurityDataHolder()) as T;
        }else {
            throw IllegalArgumentException(
                ByteStringDecoder.decode(
                    byteArrayOf(), 223
                )
            );
        }
    }

}
