package app.feature.tab.config.model.entity

/** The request of one tab page: the action it opens. */
class EntityParams(@JvmField val entity: ActionEntity)
