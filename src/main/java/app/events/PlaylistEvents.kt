package app.events

// Holders the DI module builds with no arguments (ServiceDefinition 3 and 5); the build kept only
// their constructors.

class PlaylistEvents

class PlaylistEventSource
