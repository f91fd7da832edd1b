package app.home.entity

/** A function tile of the lists: the scene it opens. */
class FunctionItem(val sceneId: Int)
