package unnamed

/** Which content the gift cards screen's bottom sheet shows: the code form or the how-to. */
enum class SheetMode { EnterCampaignCode, ShowInfo }
