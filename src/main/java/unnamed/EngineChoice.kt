package unnamed

/** An engine the engine menu offers, under the name the menu uses. */
typealias EngineChoice = EngineGateway.Choice
