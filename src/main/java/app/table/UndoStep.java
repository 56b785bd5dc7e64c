/*
 * An action that undo reverses and redo applies again.
 */
package app.table;

abstract class UndoStep {
   public abstract void undo();

   public abstract void redo();
}
