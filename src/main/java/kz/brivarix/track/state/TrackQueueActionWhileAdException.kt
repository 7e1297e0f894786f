package kz.brivarix.track.state

/** The play queue can't be changed while an ad is playing. */
class TrackQueueActionWhileAdException : IllegalStateException("The play queue can't be changed while an ad is playing")
