// Gson's TypeToken under the obfuscated name some files extend it from.
package o0OOo0o.o00o00o0.oOooo0o.OO00

typealias o0O0O0O0<T> = com.google.gson.reflect.TypeToken<T>
