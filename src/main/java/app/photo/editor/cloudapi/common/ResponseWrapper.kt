package app.photo.editor.cloudapi.common

/** The cloud API's envelope around an answer. */
class ResponseWrapper<T>(val response: T)
