package app.common.lang.util.sort.compare

/** Orders two sizes ascending, under the name its callers import. */
fun compareInts(a: Long, b: Long): Int = a.compareTo(b)
