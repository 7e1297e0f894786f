package kz.brivarix.hitter_domain.entities

/** The backend gave no mp3 link for a track (an empty or "null" link). */
class NoMp3ReceivedException : Exception("No mp3 link received")
