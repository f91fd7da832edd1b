package app.background.views

/** The result dialog's answer: anything but -1 leaves the editor. */
class DialogResultHandler(private val consumer: ResultDialogConsumer<*>) : (Int) -> Unit {
    override fun invoke(result: Int) {
        ActivityResultFinisher(consumer.holder).invoke(result)
    }
}
