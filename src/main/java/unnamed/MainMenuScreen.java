package unnamed;

public class MainMenuScreen extends TabScreen {
    private Group dialog = null;
    private MenuCommand upCommand;
    private MenuCommand downCommand;
    private MenuCommand backCommand;
    private MenuCommand helpCommand;
    private MenuCommand cancelCommand;
    private MenuCommand refreshCommand;
    private MenuCommand exitCommand;
    private MenuCommand selectCommand = null;

    public MainMenuScreen() {
        this.initLayout();
        this.titleBar.setTitle(Texts.get().mainTitle);
        this.list.setStyle(2);
        if (Services.list != null) {
            // With one service, the command takes that service's title. With several, it opens a
            // services menu and starts disabled. With none, no select command exists.
            if (Services.list.length == 1) {
                this.selectCommand = new MenuCommand(Services.list[0].getTitle(), new MainSelectAction(this));
            } else if (Services.list.length > 1) {
                this.selectCommand = new MenuCommand(Services.menuTitle == null ? Texts.get().servicesLabel : Services.menuTitle, new MainServicesAction(this));
                this.selectCommand.enabled = false;
            }
        }

        this.helpCommand = new MenuCommand(Texts.get().helpLabel, new MainHelpAction(this));
        this.upCommand = new MenuCommand(Texts.get().upLabel, new MainUpAction(this));
        this.downCommand = new MenuCommand(Texts.get().downLabel, new MainDownAction(this));
        this.refreshCommand = new MenuCommand(Texts.get().refreshLabel, new MainRefreshAction(this));
        this.backCommand = new MenuCommand(Texts.get().backLabel, new MainBackAction(this));
        this.exitCommand = new MenuCommand(Texts.get().exitLabel, new MainExitAction(this));
        this.cancelCommand = new MenuCommand(Texts.get().cancelLabel, new MainCancelAction(this));
        // Cancel starts disabled.
        this.cancelCommand.enabled = false;
        this.initMenuItems();
        this.buildCommands();
        MainMenuScreen screen = this;
        MainMenuListener cb = new MainMenuListener(screen);
        screen.titleBar.setListener(cb);
    }

    protected final void initMenuItems() {
        // Title bar slots keep this fixed order: four inherited commands, then up and down.
        this.titleBar.commands = new MenuCommand[6];
        this.titleBar.commands[0] = this.homeCommand;
        this.titleBar.commands[1] = this.statusCommand;
        this.titleBar.commands[2] = this.searchCommand;
        this.titleBar.commands[3] = this.settingsCommand;
        this.titleBar.commands[4] = this.upCommand;
        this.titleBar.commands[5] = this.downCommand;
    }

    public final void buildCommands() {
        // Cleared first, so repeated calls do not add duplicate commands.
        this.clearCommands();
        if (this.selectCommand != null) {
            this.addCommand(this.selectCommand);
        }

        this.addCommand(this.cancelCommand);
        this.addCommand(this.exitCommand);
        this.addCommand(this.helpCommand);
        this.addCommand(this.refreshCommand);
        this.addCommand(this.backCommand);
    }

    /**
     * Lists the server's groups. The services need the server, so select is enabled once it has
     * answered with groups.
     */
    public final void loadGroups() {
        this.list.setItems(Server.getInstance().getGroups());
        this.list.setListener(new GroupListener(this));
        if (this.selectCommand != null) {
            this.selectCommand.enabled = this.list.items.length > 0;
        }
        this.refresh();
    }

    public final void showDialog(Contact[] dialogCommands) {
        // Every contact is refreshed before it is attached. The current list item must be a Group.
        for(int i = dialogCommands.length - 1; i >= 0; --i) {
            dialogCommands[i].refresh();
        }

        this.dialog = (Group)this.list.getCurrent();
        this.dialog.setContacts(dialogCommands);
        this.dialog.setExpanded(false);
        this.dialog.setIconIndex(-6);
        this.list.update();
        this.list.setListener(new GroupListener(this));
        // Cancel closes the open group.
        this.cancelCommand.enabled = true;
        this.refresh();
    }

    public final void removeItem(String key, long groupId) {
        // Only acts when the open dialog has the given id.
        if (this.dialog != null && this.dialog.getId() == groupId) {
            int index;
            if ((index = this.list.indexOf(key)) >= 0) {
                this.dialog.removeContact(key);
                // The index is taken before removal. If a row above the selection goes, the
                // selection moves up one so it stays on the same item.
                if (index < this.list.getSelectedIndex()) {
                    this.list.setSelectedIndex(this.list.getSelectedIndex() - 1);
                }

                this.list.update();
            }

        }
    }

    public final void updateItem(long groupId, Contact contact) {
        // The contact is refreshed even when no matching dialog is open.
        contact.refresh();
        if (this.dialog != null && this.dialog.getId() == groupId) {
            ContactAddedListener listener = null;
            Contact existing;
            // A known contact only takes the new status. An unknown one is added and gets a
            // ContactAddedListener; otherwise the listener is reset to null.
            if ((existing = (Contact)this.list.find(contact.getKey())) != null) {
                existing.setStatus(contact.getStatus());
            } else {
                this.dialog.addContact(contact);
                listener = new ContactAddedListener(this, contact);
            }

            this.list.update();
            this.list.setListener(listener);
        }
    }

    public final void renameItem(String name, String key) {
        // Needs an open dialog, but the key is looked up across the whole list.
        if (this.dialog == null) {
            return;
        }

        Contact contact;
        if ((contact = (Contact)this.list.find(key)) != null) {
            contact.setName(name);
            contact.refresh();
            this.list.update();
        }

    }

    public final Group findDialog(long id) {
        // Every list item must be a Group or the cast throws. Returns null when no id matches.
        for(int i = 0; i < this.list.items.length; ++i) {
            if (((Group)this.list.items[i]).getId() == id) {
                return (Group)this.list.items[i];
            }
        }

        return null;
    }

    static Group getDialog(MainMenuScreen screen) {
        return screen.dialog;
    }

    static void clearDialog(MainMenuScreen screen, Group group) {
        // The group argument is not compared; the dialog reference is always cleared.
        screen.dialog = null;
        screen.cancelCommand.enabled = false;
    }
}
