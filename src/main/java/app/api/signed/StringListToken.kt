package app.api.signed

import o0OOo0o.o00o00o0.oOooo0o.OO00.o0O0O0O0

public class StringListToken : o0O0O0O0<List<String>>()
