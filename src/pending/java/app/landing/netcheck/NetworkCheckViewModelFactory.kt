package app.landing.netcheck

import com.app.sceneslib.data.SecurityDataHolder
import app.strings.StringDecoder as ByteStringDecoder
import oOo00O00.o0O00o00.oOO0O0O0
import oOo00O00.o0O00o00.oo0oOo00

class NetworkCheckViewModelFactory : oo0oOo00.oooOO00 {
    override fun <T : oOO0O0O0> o0O0O0O0(c: Class<T>): T {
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
