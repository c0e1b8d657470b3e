package ad.results;

/** PlacementMode's companion; it has no members of its own. */
public final class PlacementModeCompanion {
}
