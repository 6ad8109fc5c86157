package com.galtarel.colorfulghasts.interaction.pipeline;

/**
 * Factory that assembles the canonical interaction-handler chain.
 * <p>
 * Topology (outermost → innermost):
 * <pre>
 *   TargetFilterHandler
 *     └─ EmptyHandHandler
 *           └─ ClientPreviewHandler
 *                 └─ ServerCommandRouterHandler   ← terminal
 * </pre>
 */
public final class InteractionPipelines {

	private InteractionPipelines() { /* utility class */ }

	/**
	 * Builds and returns the default interaction pipeline.
	 *
	 * @return the entry-point handler of the assembled chain
	 */
	public static InteractionHandler defaultPipeline() {
		// Built innermost first, since each handler takes the one it wraps; the terminal wraps
		// none and gets null.
		InteractionHandler terminal  = new ServerCommandRouterHandler(null);
		InteractionHandler preview   = new ClientPreviewHandler(terminal);
		InteractionHandler emptyHand = new EmptyHandHandler(preview);
		return new TargetFilterHandler(emptyHand);
	}
}
