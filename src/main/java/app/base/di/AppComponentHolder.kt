package app.base.di

/** Holds the app's [AppComponent]; the start sets the Application through AppContextHolder. */
object AppComponentHolder {
    @JvmStatic val baseAppComponent: AppComponent = AppComponent()
}

val baseAppComponent: AppComponent get() = AppComponentHolder.baseAppComponent
