/*
 * Wraps an ImageRequestTask in a FutureTask with no result, so a priority-ordered executor queue
 * can sort it. Tasks with a higher IntArrays.ordinal priority come first; equal priorities fall
 * back to ascending sequence, giving first-in first-out order.
 */
package app.image;

import java.util.concurrent.FutureTask;

import timeline.IntArrays;

public final class PriorityFutureTask extends FutureTask implements Comparable {
	
	public final ImageRequestTask task;

	public PriorityFutureTask(ImageRequestTask task) {
		super(task, null);
		this.task = task;
	}
	
	@Override
	public final int compareTo(Object object) {
		ImageRequestTask restyTask = this.task;
		int restyPriority = restyTask.priority;
		ImageRequestTask task = ((PriorityFutureTask) object).task;
		int priority = task.priority;
		if (restyPriority == priority) {
			return restyTask.sequence - task.sequence;
		}
		return IntArrays.ordinal(priority) - IntArrays.ordinal(restyPriority);
	}
}
