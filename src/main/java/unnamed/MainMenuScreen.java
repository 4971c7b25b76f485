/*
 * Main tab screen that lists the server's groups and, once a group is opened, its contacts. The
 * constructor builds the commands and sets them by state: select depends on how many services
 * exist, and cancel stays off until showContacts opens a group. loadGroups fills the list from the
 * server and showContacts opens the current group. removeItem, updateItem and renameItem change
 * contacts only while a group is open, and closeGroup returns to the state with no open group.
 */
package unnamed;

public class MainMenuScreen extends TabScreen {
    /**
     * The group whose contacts are shown, or null when none is open, which makes removeItem,
     * updateItem and renameItem do nothing.
     */
    private Group openGroup = null;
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
            // One service gets a direct select command with its own title. Several get a services
            // command that stays disabled until groups load. No services, or a null list, leaves
            // selectCommand null, and it is then never added.
            if (Services.list.length == 1) {
                this.selectCommand = new MenuCommand(Services.list[0].getTitle(), new MainSelectAction(this));
            } else if (Services.list.length > 1) {
                // Falls back to the localized services label when no menu title is set.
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
        this.cancelCommand.enabled = false;
        this.initMenuItems();
        this.buildCommands();
        this.titleBar.setListener(new MainMenuListener(this));
    }

    protected final void initMenuItems() {
        // The first four commands come from TabScreen; up and down fill the last two slots.
        this.titleBar.commands = new MenuCommand[6];
        this.titleBar.commands[0] = this.homeCommand;
        this.titleBar.commands[1] = this.statusCommand;
        this.titleBar.commands[2] = this.searchCommand;
        this.titleBar.commands[3] = this.settingsCommand;
        this.titleBar.commands[4] = this.upCommand;
        this.titleBar.commands[5] = this.downCommand;
    }

    public final void buildCommands() {
        // Clears first, then adds in a fixed order: select when present, cancel, exit, help,
        // refresh, back.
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

    public final void showContacts(Contact[] contacts) {
        // Each contact is refreshed before it is attached.
        for(int i = contacts.length - 1; i >= 0; --i) {
            contacts[i].refresh();
        }

        // The current list item must be a Group; it becomes the open group.
        this.openGroup = (Group)this.list.getCurrent();
        this.openGroup.setContacts(contacts);
        this.openGroup.setExpanded(false);
        this.openGroup.setIconIndex(-6);
        this.list.update();
        this.list.setListener(new GroupListener(this));
        // Cancel closes the open group.
        this.cancelCommand.enabled = true;
        this.refresh();
    }

    public final void removeItem(String key, long groupId) {
        // Only acts when the open group has the given id.
        if (this.openGroup != null && this.openGroup.getId() == groupId) {
            int index;
            // Nothing changes when the key is not in the list.
            if ((index = this.list.indexOf(key)) >= 0) {
                this.openGroup.removeContact(key);
                // Removing above the selection shifts it up so the same entry stays selected: with
                // selection 5 and entry 2 removed, the selection becomes 4.
                if (index < this.list.getSelectedIndex()) {
                    this.list.setSelectedIndex(this.list.getSelectedIndex() - 1);
                }

                this.list.update();
            }

        }
    }

    public final void updateItem(long groupId, Contact contact) {
        // The contact is refreshed even when no matching group is open.
        contact.refresh();
        if (this.openGroup != null && this.openGroup.getId() == groupId) {
            ContactAddedListener listener = null;
            Contact existing;
            // A known contact only takes the new status; an unknown one is added to the open group
            // and gets a ContactAddedListener.
            if ((existing = (Contact)this.list.find(contact.getKey())) != null) {
                existing.setStatus(contact.getStatus());
            } else {
                this.openGroup.addContact(contact);
                listener = new ContactAddedListener(this, contact);
            }

            this.list.update();
            // When the contact already existed, the listener set here is null.
            this.list.setListener(listener);
        }
    }

    public final void renameItem(String name, String key) {
        // Needs an open group, but the key is looked up across the whole list.
        if (this.openGroup == null) {
            return;
        }

        Contact contact;
        // An unknown key leaves the list unchanged.
        if ((contact = (Contact)this.list.find(key)) != null) {
            contact.setName(name);
            contact.refresh();
            this.list.update();
        }

    }

    public final Group findGroup(long id) {
        // Linear scan that casts every item to Group; returns null when no id matches.
        for(int i = 0; i < this.list.items.length; ++i) {
            if (((Group)this.list.items[i]).getId() == id) {
                return (Group)this.list.items[i];
            }
        }

        return null;
    }

    /**
     * Static accessor that takes the screen as an argument.
     */
    static Group getOpenGroup(MainMenuScreen screen) {
        return screen.openGroup;
    }

    static void closeGroup(MainMenuScreen screen, Group group) {
        // The group argument is not compared; the open group is always cleared.
        screen.openGroup = null;
        // Disables cancel again, undoing what showContacts enabled.
        screen.cancelCommand.enabled = false;
    }
}
