/*
 * Pairs one channel with the list of programs found for it, the element type that
 * ProgramListener.onProgramsReceived delivers. Equality and hashing combine both parts, and the
 * program lists must match element by element in order.
 */
package aero.panasonic.inflight.services.extv;

import java.util.List;

public class ChannelPrograms {
    private Channel channel;
    private List<Program> programs;

    /**
     * Both fields stay null until setChannel and setPrograms run, and equals and hashCode
     * dereference both, so both setters are needed first.
     */
    ChannelPrograms() {
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof ChannelPrograms)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ChannelPrograms rhs = (ChannelPrograms)obj;
        if (!this.channel.equals(rhs.channel) ||
            !this.programs.equals(rhs.programs)) {
            return false;
        }
        return true;
    }

    public Channel getChannel() {
        return this.channel;
    }

    public List<Program> getPrograms() {
        return this.programs;
    }

    public int hashCode() {
        int result = 0;
        result = 37 * result + this.channel.hashCode();
        result = 37 * result + this.programs.hashCode();
        return result;
    }

    protected void setChannel(Channel value) {
        this.channel = value;
    }

    protected void setPrograms(List<Program> value) {
        this.programs = value;
    }

    public String toString() {
        return "Channel: " + this.channel + "Programs: " + this.programs;
    }
}
