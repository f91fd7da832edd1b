package news.config.impl

class ResourceBootstrap
