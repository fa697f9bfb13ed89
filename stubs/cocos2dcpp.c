/* Stand-in for libcocos2dcpp, the cocos2d-x engine and the game: empty, so that TattooMaker can load. */
