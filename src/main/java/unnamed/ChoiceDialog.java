/*
 * An implicit list of the given labels, kept with their actions, with the given row preselected
 * and a back command that closes it.
 */
package unnamed;

import javax.microedition.lcdui.List;

final class ChoiceDialog extends List {
   final String[] labels;
   final Action[] actions;
   int selected;

   ChoiceDialog(String question, String[] labels, Action[] actions, int selected) {
      super(question, List.IMPLICIT, labels, null);
      this.labels = labels;
      this.actions = actions;
      this.selected = selected;
      setSelectedIndex(selected, true);
      addCommand(new MenuCommand(Texts.get().backLabel, Ui.closeAction));
   }
}
