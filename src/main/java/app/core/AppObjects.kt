package app.core

// Objects that HitterDefinitions 9, 10, 11 and 18 hand out, one instance each.

object AppClock

object AppDispatchers

object AppIdentity

object AppLocale
