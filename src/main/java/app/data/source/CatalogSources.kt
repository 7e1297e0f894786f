package app.data.source

import app.remote2.MusicCatalog

// Genre use cases over the catalogue (ServiceFactory 9 and 10, SingletonLambda's last kind); the
// build kept only their constructors.

class CatalogSource(val source: MusicCatalog)

class ChartSource(val source: MusicCatalog)

class CatalogSourceHolder(val source: MusicCatalog)
