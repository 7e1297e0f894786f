package cards

/** An option of a card's list: its text; onSelect runs when the user picks it. */
class CardItem(val title: String, val onSelect: () -> Unit = {})
