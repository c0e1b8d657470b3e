package queues;

import queue.BasicQueue;

/** A queue that values are offered to and polled from (the app's BasicQueue). */
public interface PollableQueue extends BasicQueue {
}
