package app.storage

/** Built with no arguments by the database module (HitterDefinitions 5); the build kept only its constructor. */
class MusicCache
