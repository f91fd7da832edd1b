package app.home.config

import app.common.json.reflect.TypeCapture
import com.vellafen.template.entity.HomeConfig

class HomeConfigTypeToken : TypeCapture<HomeConfig>()
