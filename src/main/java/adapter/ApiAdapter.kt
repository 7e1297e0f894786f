package adapter

import android.content.res.Resources
import app.chart.ApiClient

/** An auth use case that also reads texts (ServiceFactory 4); the build kept only its constructor. */
class ApiAdapter(val apiClient: ApiClient, val resources: Resources)
