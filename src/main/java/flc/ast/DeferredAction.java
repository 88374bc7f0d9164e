package flc.ast;

/**
 * An action run later by app.ui.TemplateInitRunnable (its DeferredAction constructor).
 */
public interface DeferredAction {
    /**
     * Holds the work only; when and on which thread it runs is up to the runner.
     */
    void perform();
}
