package app.cache.dao

/** The junk-rule DAO (PageDaoImpl) under the name it and the name normalizer use: the Catalog queries. */
interface ResultMatcher : Catalog
