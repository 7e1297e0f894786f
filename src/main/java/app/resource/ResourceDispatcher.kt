package app.resource

import android.content.res.Resources
import app.chart.DataStore

/** A playlist use case that also reads texts (ServiceDefinition 10); the build kept only its constructor. */
class ResourceDispatcher(val dataStore: DataStore, val resources: Resources)
