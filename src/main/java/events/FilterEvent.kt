package events

/** An event of the tone and language sheets. */
interface FilterEvent
