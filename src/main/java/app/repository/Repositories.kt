package app.repository

import app.api.SystemApi
import app.chart.ApiClient
import app.chart.LocalDataStore
import app.playlist.events.ConnectivityMonitor

/** A profile use case (SingletonLambda 11); the build kept only its constructor. */
class ApiDataRepository(
    val apiClient: ApiClient,
    val localDataStore: LocalDataStore,
    val connectivityMonitor: ConnectivityMonitor,
)

/** The backend's system part (HitterDefinitions 21); the build kept only its constructor. */
class SystemRepository(val api: SystemApi)
