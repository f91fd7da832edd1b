package app.strings;

/** Stand-in under one of the hidden-string decoders' names: it decodes nothing (see app.strings.StringDecoder). */
public final class StringAppender {
    private StringAppender() {}


}
