package oOo00O00.o0O00o00

/** androidx ViewModel under the obfuscated name the code imports. */
typealias oOO0O0O0 = androidx.lifecycle.ViewModel
