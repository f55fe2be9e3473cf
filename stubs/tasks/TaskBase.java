// Stand-in for the base task class that app/div/view/SuspendingAction extends; no served library
// has this name.
package tasks;

public abstract class TaskBase {
}
