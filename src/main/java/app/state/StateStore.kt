package app.state

/** Built with no arguments by the DI module (ServiceDefinition 4); the build kept only its constructor. */
class StateStore
