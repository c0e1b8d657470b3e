/*
 * A BasicQueue that also answers a requested fusion mode with an int.
 */
package queue;

public interface FusableQueue extends BasicQueue {
    int requestFusion(int requestedMode);
}
