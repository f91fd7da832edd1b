package app.data.model.impl

class ConstantsHolder
