package app.layout

/** Built with no arguments by the analytics module (SingletonLambda 26); the build kept only its constructor. */
class Alignment
