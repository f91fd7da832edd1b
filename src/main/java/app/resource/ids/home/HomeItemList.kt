package app.resource.ids.home

/** The home page's menu items with their position, under the name the home page hands them over by. */
typealias HomeItemList = app.home.config.ItemGroup
