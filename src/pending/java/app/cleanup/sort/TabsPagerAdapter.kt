package app.cleanup.sort

import androidx.fragment.app.Fragment
import oOo00O00.o00o00o0.oOooo0o.o0Oo0O0O_2
import oOo00O00.o00o00o0.oOooo0o.oo0oooo

class TabsPagerAdapter(
    val fragments: List<Fragment>,
    fm: o0Oo0O0O_2
) : oo0oooo(fm,
    1
) {

    override
    fun o0OOOooO(): Int {
        return fragments.size
    }

    override
    fun ooO0ooO0(position: Int): Fragment {
        return fragments[position]
    }
}
