/*
 * An empty subclass of TaskBase that adds no members.
 */
package app.div.view;

import tasks.TaskBase;

public final class SuspendingAction extends TaskBase {
}
